package errors;

import com.blankj.utilcode.util.ToastUtils;
import com.zt.commonlib.network.ResponseThrowable;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

/**
 * A request error as a code and a message: the server's code and message for a refused reply (ParseException,
 * ResponseThrowable), the HTTP status for an HTTP error, otherwise 0 and the exception's message.
 */
public class ErrorWrapper {
    @NotNull
    private final Throwable throwable;
    private final int errorCode;
    @NotNull
    private final String errorMsg;

    public ErrorWrapper(@NotNull Throwable throwable) {
        this.throwable = throwable;
        int code = 0;
        // The message comes from the throwable for every kind; only the code differs.
        String msg = throwable.getMessage();
        if (throwable instanceof ParseException) {
            try {
                // A server code that is not numeric leaves the code at 0.
                code = Integer.parseInt(((ParseException) throwable).getErrorCode());
            } catch (NumberFormatException ignored) {
            }
        } else if (throwable instanceof ResponseThrowable) {
            code = ((ResponseThrowable) throwable).getCode();
        } else if (throwable instanceof HttpStatusCodeException) {
            // The HTTP status, such as 404 or 500.
            code = ((HttpStatusCodeException) throwable).getStatusCode();
        }
        this.errorCode = code;
        // Never null: a throwable without a message falls back to its class name, such as
        // "SocketTimeoutException".
        this.errorMsg = msg != null ? msg : throwable.getClass().getSimpleName();
    }

    @NotNull
    public Throwable getThrowable() {
        return throwable;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @NotNull
    public String getErrorMsg() {
        return errorMsg;
    }

    /** Shows the message as a short toast. */
    public void show() {
        ToastUtils.showShort(errorMsg);
    }
}
