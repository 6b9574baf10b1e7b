/*
 * Declares the one method through which the activity component fills AppActivity's injected
 * fields.
 */
package com.evtavo.office.officereader;

/**
 * ActivityC extends this interface, so the activity component is what fills the office viewer's
 * fields.
 */
public interface AppActivity_GeneratedInjector {
  void injectAppActivity(AppActivity appActivity);
}
