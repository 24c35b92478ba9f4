/*
 * Get lists the user's orders as OrdersList rows. Details returns one Order, which extends
 * OrdersList with a branch name and its lines, so the detail screen reads number, status, date and
 * amount through the inherited getters.
 */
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

    class ResponseOrders extends ApiResponse<List<OrdersList>> {
    }

    class ResponseOrder extends ApiResponse<Order> {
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

    /**
     * quantity is a primitive int, so a missing value reads as 0; price is a boxed Double and
     * stays null when absent.
     */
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
