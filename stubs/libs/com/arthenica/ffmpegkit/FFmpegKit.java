// Stand-in for FFmpegKit (com.arthenica.ffmpegkit): runs the audio commands the app gives (WAV to PCM WAV) in Java.
package com.arthenica.ffmpegkit;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class FFmpegKit {

    private FFmpegKit() {
    }

    /** Runs [command] on a thread of its own and hands the ended session to [completeCallback] there. */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = new FFmpegSession(parseArguments(command));
        Thread thread = new Thread(() -> {
            run(session);
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        }, "ffmpegkit-session");
        thread.start();
        return session;
    }

    private static void run(FFmpegSession session) {
        try {
            // Only the WAV conversion that WavConverter understands is carried out; any other
            // ffmpeg command fails here with return code 1, where FFmpegKit runs the full native
            // ffmpeg.
            WavConverter.run(session.getArguments(), session);
            session.complete(new ReturnCode(ReturnCode.SUCCESS), null);
        } catch (Exception e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            session.log(String.valueOf(e.getMessage()));
            session.complete(new ReturnCode(1), trace.toString());
        }
    }

    /** Splits [command] at spaces, keeping "quoted" parts whole, as FFmpegKit does. */
    static String[] parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inQuotes = false;
        char quote = 0;
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            if (inQuotes) {
                if (c == quote) {
                    inQuotes = false;
                } else {
                    current.append(c);
                }
            } else if (c == '"' || c == '\'') {
                inQuotes = true;
                quote = c;
            } else if (c == ' ') {
                if (current.length() > 0) {
                    arguments.add(current.toString());
                    current.setLength(0);
                }
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            arguments.add(current.toString());
        }
        return arguments.toArray(new String[0]);
    }
}
