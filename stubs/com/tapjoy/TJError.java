// Stand-in for the Tapjoy error (com.tapjoy.TJError): code and message.
package com.tapjoy;

public class TJError {

    public final int code;
    public final String message;

    TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
