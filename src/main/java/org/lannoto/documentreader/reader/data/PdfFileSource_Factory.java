/*
 * Creates PdfFileSource objects that need no dependencies. Every get() returns a new one, while
 * create() always hands back the same lazily built factory.
 */
package org.lannoto.documentreader.reader.data;

import dagger.internal.Factory;

public final class PdfFileSource_Factory implements Factory<PdfFileSource> {
  @Override
  public PdfFileSource get() {
    return newInstance();
  }

  public static PdfFileSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdfFileSource newInstance() {
    return new PdfFileSource();
  }

  private static final class InstanceHolder {
    private static final PdfFileSource_Factory INSTANCE = new PdfFileSource_Factory();
  }
}
