/*
 * One parameterless GET returns both lists at once inside Data, so a single call fills the offers
 * and the categories. A SpecialOffer is read for its image. Each Category supplies a key, a
 * display name and an image reference.
 */
package com.garleria.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The launcher's content: the special offers and the menu's categories.
 */
public interface OfferAPI {
    @GET("offers")
    Call<ResponseOffers> Get();

    class ResponseOffers extends ApiResponse<Data> {
    }

    class Data {
        List<SpecialOffer> specialOffers;
        List<Category> categories;

        public List<SpecialOffer> getSpecialOffers() {
            return specialOffers;
        }

        public List<Category> getCategories() {
            return categories;
        }
    }

    class SpecialOffer {
        String offerKey, offerImage;

        public String getOfferImage() {
            return offerImage;
        }
    }

    class Category {
        String categoryKey, categoryName, category_image;

        public String getCategoryKey() {
            return categoryKey;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategory_image() {
            return category_image;
        }
    }
}
