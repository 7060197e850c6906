/*
 * Background task that opens a raw resource, passes its stream to f of a new q instance, and
 * delivers the outcome to an SVGImageView on the main thread. doInBackground produces the value,
 * possibly null, and onPostExecute stores it in the view's a field before calling the view's a
 * method.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public final class SvgLoadTask extends AsyncTask {
    public final SVGImageView view;
    public final Context context;
    public final int resourceId;

    public SvgLoadTask(SVGImageView view, Context context, int resourceId) {
        this.view = view;
        this.context = context;
        this.resourceId = resourceId;
    }

    @Override
    public Object doInBackground(Object[] params) {
        int resourceId = this.resourceId;
        com.caverock.androidsvg.l svg;
        try {
            Resources resources = this.context.getResources();
            com.caverock.androidsvg.q loadEntryPoint = new com.caverock.androidsvg.q();
            InputStream is = resources.openRawResource(resourceId);
            try {
                svg = loadEntryPoint.f(is);
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        } catch (SVGParseException ex) {
            io.sentry.android.core.o0.d("SVGImageView", String.format("Error loading resource 0x%x: %s", Integer.valueOf(resourceId), ex.getMessage()));
            svg = null;
        }
        return svg;
    }

    @Override
    public void onPostExecute(Object result) {
        com.caverock.androidsvg.l svg = (com.caverock.androidsvg.l) result;
        SVGImageView view = this.view;
        // A null result from a failed load is stored as it is; AsyncTask runs this on the main
        // thread.
        view.a = svg;
        view.a();
    }
}
