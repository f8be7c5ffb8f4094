/*
 * Downloads an image over HTTP, decodes it into a Bitmap and saves it as a PNG, handing each
 * result back through RxJava observables. downloadAndSaveImage chains downloadImage, whose OkHttp
 * callback emits the Bitmap, into saveImageFile on the io scheduler. It then turns the file into a
 * Uri: a file Uri for public storage or a FileProvider content Uri for the app cache. An optional
 * indeterminate progress dialog is shown while the download runs and is dismissed in either
 * callback. Results arrive through PublishSubjects, which do not replay, so callers should
 * subscribe as soon as a method returns.
 */
package org.velrebex.app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class FileHelper {

    public static Observable<Uri> downloadAndSaveImage(final Activity activity, String url, String progressMessage, final boolean useExternalStorage) {
        PublishSubject<Uri> subject = PublishSubject.create();
        // The authority is the package name plus ".fileprovider". It has to match the provider
        // declared by the app, or getUriForFile will not accept the cache file.
        final String contentProviderName = activity.getPackageName() + ".fileprovider";

        downloadImage(activity, url, progressMessage)
                .observeOn(Schedulers.io())
                .flatMap(image -> saveImageFile(activity, image, useExternalStorage))
                .subscribe(file -> {
                    if (file != null) {
                        subject.onNext(useExternalStorage ? Uri.fromFile(file) : FileProvider.getUriForFile(activity, contentProviderName, file));
                    } else {
                        subject.onError(new FileNotFoundException());
                    }
                },
                subject::onError);

        return subject;
    }

    public static Observable<Bitmap> downloadImage(final Activity activity, String url, String progressMessage) {
        final PublishSubject<Bitmap> imageSubject = PublishSubject.create();

        final MaterialDialog progress = progressMessage != null ? showProgress(activity, progressMessage) : null;

        final OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (progress != null) progress.dismiss();
                imageSubject.onError(e);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // A body that cannot be decoded gives a null Bitmap, which is still emitted. The
                // compress call in saveImageFile then fails, and the failure reaches subscribers
                // as an error.
                InputStream inputStream = response.body().byteStream();
                Bitmap image;
                try {
                    image = BitmapFactory.decodeStream(inputStream);
                } finally {
                    // Closing the body in finally releases the response even when decoding throws.
                    response.body().close();
                }
                if (progress != null) progress.dismiss();
                imageSubject.onNext(image);
            }
        });
        return imageSubject;
    }

    private static Observable<File> saveImageFile(final Activity activity, final Bitmap image, final boolean useExternalStorage) {

        // defer postpones the file work until subscription, so it runs on the io thread chosen
        // upstream.
        return Observable.defer(() -> {
            File pictureFolder;

            if (useExternalStorage) {
                pictureFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            } else {
                pictureFolder = new File(activity.getCacheDir(), "images");
                pictureFolder.mkdirs(); // Ensure directory exists
            }

            // Names have one-second resolution, so two saves within the same second target the
            // same file.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File downloadingMediaFile = new File(pictureFolder, "velrebex_" + timeStamp + ".png");

            Observable<File> result;
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(downloadingMediaFile);
                // The quality argument is ignored for lossless PNG output.
                image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                result = Observable.just(downloadingMediaFile);
            } catch (Exception exception) {
                // The stream is closed on failure too. A failing close is dropped, so the original
                // exception is what gets reported.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                result = Observable.error(exception);
            }
            return result;
        });
    }

    private static MaterialDialog showProgress(final Activity activity, String message) {
        return new MaterialDialog.Builder(activity)
                .content(message)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .show();
    }
}
