package net.norretia.me.agnisteelsclient;

/**
 * Row type of the edit screens' list.
 */
public class ExpensesBean {
}
