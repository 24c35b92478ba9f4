/*
 * A single GET chosen by the name query parameter; its data is the whole page body as one String.
 */
package com.garleria.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The text of one page: faq, terms, privacy or howtouse.
 */
public interface PageAPI {
    @GET("page")
    Call<ResponsePage> Get(@Query("name") String name);

    class ResponsePage extends ApiResponse<String> {
    }
}
