/*
 * The generic base that each endpoint's response class extends with its own data type. Callers
 * check getStatus before reading getData.
 */
package com.garleria.api;

/**
 * The envelope of every API answer: a status (200 is success), a message and the data.
 */
public class ApiResponse<T> {
    int status;
    String message;
    T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
