// Stand-in for the caijia social library (com.caijia.social): no social platform can be reached here, so every share and login reports failure through the caller's listener.
package com.caijia.social.model;

/** A platform's login grant; the stand-in never has one to give. */
public class AuthResult {
}
