/*
 * Declares a getter and a setter for each of twelve item fields, so any implementing class exposes
 * them under the realmGet$ and realmSet$ names, with each setter taking the type its getter
 * returns.
 */
package io.realm;

public interface ItemsRealmProxyInterface {
    public String realmGet$ingredients();
    /**
     * Numeric fields use boxed Integer and Double, so a getter may return null, and unboxing that
     * result into an int or double throws NullPointerException.
     */
    public Integer realmGet$itemType();
    public String realmGet$itemName();
    public String realmGet$itemKey();
    public Integer realmGet$sNo();
    public Double realmGet$price();
    public String realmGet$specialOffer();
    public String realmGet$modifier();
    public String realmGet$itemImagePath();
    public Integer realmGet$points();
    public Integer realmGet$userScope();
    public Integer realmGet$quantity();
    /**
     * Setters follow the same field order as the getters above.
     */
    public void realmSet$ingredients(String value);
    public void realmSet$itemType(Integer value);
    public void realmSet$itemName(String value);
    public void realmSet$itemKey(String value);
    public void realmSet$sNo(Integer value);
    public void realmSet$price(Double value);
    public void realmSet$specialOffer(String value);
    public void realmSet$modifier(String value);
    public void realmSet$itemImagePath(String value);
    public void realmSet$points(Integer value);
    public void realmSet$userScope(Integer value);
    public void realmSet$quantity(Integer value);
}
