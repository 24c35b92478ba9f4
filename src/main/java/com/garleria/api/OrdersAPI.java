package com.garleria.api;

import com.garleria.model.OrdersList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The signed-in user's orders, and one order with its branch and lines.
 */
public interface OrdersAPI {
    @GET("orders")
    Call<ResponseOrders> Get(@Query("user_key") String userKey);

    @GET("orderDetails")
    Call<ResponseOrder> Details(@Query("order_key") String orderKey);

    class ResponseOrders {
        int status;
        String message;
        List<OrdersList> data;

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public List<OrdersList> getData() {
            return data;
        }
    }

    class ResponseOrder {
        int status;
        String message;
        Order data;

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public Order getData() {
            return data;
        }
    }

    class Order extends OrdersList {
        String branchName;
        List<Line> lines;

        public String getBranchName() {
            return branchName;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    class Line {
        String itemName;
        int quantity;
        Double price;

        public String getItemName() {
            return itemName;
        }

        public int getQuantity() {
            return quantity;
        }

        public Double getPrice() {
            return price;
        }
    }
}
