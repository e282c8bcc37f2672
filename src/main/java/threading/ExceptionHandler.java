/*
 * Callback for reporting a Throwable, with a shared DefaultHandler instance.
 */
package threading;

import shape.DefaultHandler;

public interface ExceptionHandler {

    DefaultHandler defaultHandler = new DefaultHandler(5);

    void handleException(Throwable th);
}
