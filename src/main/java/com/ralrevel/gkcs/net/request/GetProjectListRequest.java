/*
 * Declares a request class with no body: it has no fields, no constructor and no methods of its
 * own.
 */
package com.ralrevel.gkcs.net.request;

public class GetProjectListRequest {
}
