/*
 * Plain holder for one area name and its pincode, which spinneradapter shows as the area followed
 * by the pincode in brackets.
 */
package net.norretia.me.agnisteelsclient;

/**
 * One spinner row: an area and its pincode.
 */
public class spinnermodel {
    public String pinarea;
    public String pincode;
}
