package org.lannoto.documentreader.reader.activity.main

import org.lannoto.documentreader.reader.utils.DOCFile

interface OnCallBackListener {
    /**
     * Callers that omit showInter pass true.
     */
    fun onOpenPDF(docFile: DOCFile, showInter: Boolean = true)
}
