/*
 * Plain public static values and two enums; any screen can overwrite intPos or DeviceTypeId, and
 * every later reader sees that value.
 */
package com.garleria.util;

/**
 * Values the app passes between its own screens and to the API, never shown to the user.
 */
public class ConstantsInternal {
    /** Position of the category picked on Home, read by the category's item list. */
    public static int intPos = 0;
    /** Device type sent with a registration: "1" is Android. */
    public static String DeviceTypeId = "1";

    public enum RegistrationType {Normal}

    public enum ListType {Branches, PickUp}
}
