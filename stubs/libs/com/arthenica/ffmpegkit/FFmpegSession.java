// Stand-in for FFmpegKit's FFmpegSession (com.arthenica.ffmpegkit): one run of a command and its outcome.
package com.arthenica.ffmpegkit;

public class FFmpegSession {

    private final String[] arguments;
    private final StringBuilder output = new StringBuilder();
    private ReturnCode returnCode;
    private String failStackTrace;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    public String[] getArguments() {
        return arguments;
    }

    /** Null while the session runs. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** The log of the run. */
    public String getOutput() {
        return output.toString();
    }

    /** Why the run failed, or null. */
    public String getFailStackTrace() {
        return failStackTrace;
    }

    void log(String line) {
        output.append(line).append('\n');
    }

    void complete(ReturnCode returnCode, String failStackTrace) {
        this.returnCode = returnCode;
        this.failStackTrace = failStackTrace;
    }
}
