/*
 * Declares a callback interface with two methods, each taking one untyped Object argument.
 */
package com.Telrevik.Power.effects.interfaces;

public interface HandleResult {
    void onSuccessful(Object Param);

    void onFail(Object Param);
}
