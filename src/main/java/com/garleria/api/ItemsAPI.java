/*
 * Both GET calls share the Item model. ByCategory returns a list for a category key and ByKey
 * returns a single item, each wrapped in its own envelope class.
 */
package com.garleria.api;

import com.garleria.model.Item;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The menu's items: those of one category, or one by its key.
 */
public interface ItemsAPI {
    @GET("items")
    Call<ResponseItems> ByCategory(@Query("category_key") String categoryKey);

    @GET("item")
    Call<ResponseItem> ByKey(@Query("item_key") String itemKey);

    class ResponseItems extends ApiResponse<List<Item>> {
    }

    class ResponseItem extends ApiResponse<Item> {
    }
}
