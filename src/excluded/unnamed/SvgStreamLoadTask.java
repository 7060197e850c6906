/*
 * Parses an SVG from an input stream on an AsyncTask background thread and hands the result to an
 * SVGImageView on completion.
 */
package unnamed;

import android.os.AsyncTask;

import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public final class SvgStreamLoadTask extends AsyncTask<InputStream, Void, com.caverock.androidsvg.l> {

    public final SVGImageView view;

    public SvgStreamLoadTask(SVGImageView view) {
        super();
        this.view = view;
    }

    @Override
    public final com.caverock.androidsvg.l doInBackground(InputStream... args) {
        com.caverock.androidsvg.l result = null;
        try {
            // Only the first stream is read. A parse error is logged and leaves result null, and
            // that null is still delivered to the view.
            result = new com.caverock.androidsvg.q().f(args[0]);
        } catch (SVGParseException e) {
            io.sentry.android.core.o0.d("SVGImageView", "Parse error loading URI: " + e.getMessage());
        } finally {
            // The stream is closed whether or not parsing succeeded, and a failure to close is
            // ignored.
            try {
                args[0].close();
            } catch (IOException ignored)
            {
            }
        }
        return result;
    }

    @Override
    public final void onPostExecute(com.caverock.androidsvg.l svg) {
        // Stores the result, possibly null, in the view's field before calling its a() method.
        view.a = svg;
        view.a();
    }
}
