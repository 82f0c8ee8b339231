package com.alneza.huitun.bean;

/**
 * The login reply: the user id and the session id kept for later requests.
 */
public class LoginInfo {
    /**
     * Boxed Long, so it is null when unset, and unboxing it then throws.
     */
    private Long id;
    private String sessionId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
