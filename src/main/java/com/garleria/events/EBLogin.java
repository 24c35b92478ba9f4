/*
 * An empty class whose instances hold no state of their own.
 */
package com.garleria.events;

public class EBLogin {
}
