/*
 * Gives the activity component one typed call that fills a LangSelectActivity's @Inject fields.
 */
package org.lannoto.documentreader.reader.activity;

/**
 * Entry point through which the component injects the fields of a LangSelectActivity.
 */
public interface LangSelectActivity_GeneratedInjector {
  void injectLangSelectActivity(LangSelectActivity langSelectActivity);
}
