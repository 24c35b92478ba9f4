/*
 * Fetches, by user key, a list of Answer rows wrapped in the common envelope. AnswersAdapter reads
 * each row's subject, message and answer.
 */
package com.garleria.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The user's feedback messages with the answers given to them.
 */
public interface AnswerListAPI {
    @GET("answers")
    Call<ResponseAddress> Get(@Query("user_key") String userKey);

    class ResponseAddress extends ApiResponse<List<Answer>> {
    }

    /**
     * Each field takes its value from the JSON key of the same name.
     */
    class Answer {
        String subject, message, answer;

        public String getSubject() {
            return subject;
        }

        public String getMessage() {
            return message;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
