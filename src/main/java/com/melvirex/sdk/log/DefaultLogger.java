/*
 * Supplies the tag suffix "Core", which the base logger puts after "PUSH-".
 */
package com.melvirex.sdk.log;

/**
 * Logger's delegate: its lines carry the tag "PUSH-Core".
 */
public class DefaultLogger extends BaseLogger {
    @Override
    public String getTag() {
        return "Core";
    }
}
