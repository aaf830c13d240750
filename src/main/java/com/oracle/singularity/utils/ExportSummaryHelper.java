package com.oracle.singularity.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a summary PDF written by {@link ExportSummaryHelperV2}. The file is handed to other apps
 * through the app's FileProvider (authority {@code <package>.fileprovider}), with read permission
 * granted to the receiver.
 */
public class ExportSummaryHelper {

    public static final String PDF_MIME_TYPE = "application/pdf";

    private ExportSummaryHelper() {
    }

    /**
     * Opens the share chooser for the PDF at path. Throws IllegalArgumentException when the file
     * lies outside the provider's paths.
     */
    public static void sendIntent(Context context, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(PDF_MIME_TYPE);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, file.getName());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(chooser);
    }
}
