package org.omg.CORBA;

/**
 * Stand-in for the options of ORB.bind; the in-process ORB stand-in reads none.
 */
public class BindOptions {
}
