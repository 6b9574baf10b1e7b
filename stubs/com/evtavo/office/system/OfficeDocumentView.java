// Stand-in for the office engine of com.evtavo.office, which drew Word, Excel, PowerPoint and text
// documents in the office viewer (AppActivity); the engine is not in the tree and not served. This
// stand-in shows the document's name and, for plain text, its text.
package com.evtavo.office.system;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class OfficeDocumentView {
    private OfficeDocumentView() {
    }

    /**
     * Puts a view of the document into frame, in place of what it held, and returns it: the file's
     * name as a heading, then the text of a plain text file (text/* by its name), or a line with the
     * document's type for any other. The stream is read only for text, and not closed.
     */
    public static View show(ViewGroup frame, String fileName, InputStream in) throws IOException {
        Context context = frame.getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()));
        view.setPadding(padding, padding, padding, padding);

        TextView heading = new TextView(context);
        heading.setText(fileName);
        heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        heading.setTypeface(Typeface.DEFAULT_BOLD);
        view.addView(heading);

        String type = URLConnection.guessContentTypeFromName(fileName);
        TextView body = new TextView(context);
        body.setPadding(0, padding, 0, 0);
        if (type != null && type.startsWith("text/")) {
            body.setText(readText(in));
            ScrollView scroll = new ScrollView(context);
            scroll.addView(body);
            view.addView(scroll, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        } else {
            int dot = fileName.lastIndexOf('.');
            String extension = dot < 0 ? "" : fileName.substring(dot + 1).toUpperCase(Locale.ROOT);
            body.setText(extension.isEmpty() ? "Document" : extension + " document");
            view.addView(body);
        }

        frame.removeAllViews();
        frame.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
