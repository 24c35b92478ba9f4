/*
 * Declares a getter and setter for each of seven special-offer fields; price, userScope and
 * quantity match the item interface in name and type, though neither interface extends the other.
 */
package io.realm;

public interface SpecialItemsRealmProxyInterface {
    /**
     * These boxed getters can return null, like those in the item interface.
     */
    public Integer realmGet$offerType();
    public String realmGet$specialOfferKey();
    public String realmGet$specialOfferName();
    public String realmGet$specialOfferImagePath();
    public Double realmGet$price();
    public Integer realmGet$userScope();
    public Integer realmGet$quantity();
    public void realmSet$offerType(Integer value);
    public void realmSet$specialOfferKey(String value);
    public void realmSet$specialOfferName(String value);
    public void realmSet$specialOfferImagePath(String value);
    public void realmSet$price(Double value);
    public void realmSet$userScope(Integer value);
    public void realmSet$quantity(Integer value);
}
