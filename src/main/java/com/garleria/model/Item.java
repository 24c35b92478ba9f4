/*
 * Holds one menu item's fields as parsed from the items reply, all in nullable boxed types.
 * getPrice() chooses between the regular and the offer price.
 */
package com.garleria.model;

/**
 * A menu item as the items API sends it.
 */
public class Item {
    String itemKey, itemName, description, itemImage;
    Double itemPrice, offerPrice;
    Integer offerStatus;

    public String getItemKey() {
        return itemKey;
    }

    public String getItemName() {
        return itemName;
    }

    public String getDescription() {
        return description;
    }

    public String getItemImage() {
        return itemImage;
    }

    public Double getItemPrice() {
        return itemPrice;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public Integer getOfferStatus() {
        return offerStatus;
    }

    /** What one piece costs: the offer price while the offer is on. */
    public Double getPrice() {
        // Only offerStatus 1 selects offerPrice; null or any other value selects itemPrice. For
        // example, status 1 with item 2.500 and offer 1.750 gives 1.750, and status 0 gives 2.500.
        return offerStatus != null && offerStatus == 1 ? offerPrice : itemPrice;
    }
}
