/*
 * Lets the service component fill a MainService's fields in one call from Hilt_MainService.inject.
 */
package org.lannoto.documentreader.reader.service;

/**
 * ServiceC extends this interface, so the service component is what fills MainService's fields.
 */
public interface MainService_GeneratedInjector {
  void injectMainService(MainService mainService);
}
