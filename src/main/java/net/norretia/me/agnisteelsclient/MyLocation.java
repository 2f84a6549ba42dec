package net.norretia.me.agnisteelsclient;

/**
 * Location service type held by the edit screens.
 */
public class MyLocation {
}
