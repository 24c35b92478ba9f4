package com.garleria.model;

/**
 * A menu category; the item grid keeps it only as a key type.
 */
public class Category {
}
