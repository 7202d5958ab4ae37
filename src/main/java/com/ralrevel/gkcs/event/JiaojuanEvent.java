package com.ralrevel.gkcs.event;

/**
 * Has no fields, so only the type itself carries meaning to whoever receives it.
 */
public class JiaojuanEvent {
}
