/*
 * Declares no endpoint. RewardItemList has no fields, so an instance carries no data.
 */
package com.garleria.api;

/**
 * A reward item list, named by the points screens as a field type only.
 */
public interface RewardListAPI {
    class RewardItemList {
    }
}
