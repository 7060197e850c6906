/*
 * Turns one kind of request into an Android launch intent and turns the returned intent and result
 * code back into a typed value, with the request kind picked by `type`: 0 asks for several
 * permissions, 1 for one permission, 2 launches a given intent, 3 and 4 launch an
 * `IntentSenderRequest`, and any other value opens `LoginActivity`. `createIntent` builds the
 * intent. `createFallbackInfo` can answer without launching anything. `parseResult` decodes the
 * outcome. All three methods switch on the same `type` and cast `input` to the type that branch
 * expects, so a mismatched input throws `ClassCastException`.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.syvitro.kfandroid.presentation.viewmodel.login.paremeter.LoginParameter;
import com.syvitro.kfandroid.remotelogin.LoginActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

public final class ActivityContract extends IntentResultContract {
    /**
     * Fixed at construction and read by every method; any value outside 0 to 4 falls through to
     * the login branch.
     */
    public final int type;

    public ActivityContract(int type) {
        this.type = type;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        Intent intent;
        switch (type) {
            case 1: {
                // The single permission goes into a one-element array so it travels under the same
                // permissions extra that type 0 uses.
                String[] permissions = {(String) input};
                intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                // Each bare `getClass()` call here works as a null check, because calling it on
                // null throws `NullPointerException`.
                intent.getClass();
                return intent;
            }

            case 3: {
                IntentSenderRequest request = (IntentSenderRequest) input;
                request.getClass();
                intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                intent.getClass();
                return intent;
            }

            case 2: {
                // The caller's intent is returned as it is, so any extras it carries reach the
                // launched activity unchanged.
                Intent base = (Intent) input;
                base.getClass();
                return base;
            }

            case 4: {
                IntentSenderRequest request = (IntentSenderRequest) input;
                // Unlike type 3, this branch first moves an activity options bundle from the
                // intent held in `request.d` onto the outer intent before adding the request.
                intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent aux = request.d;
                if (aux != null) {
                    Bundle options = aux.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (options != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", options);
                        // Once this runs, the options bundle exists only on the outer intent, and
                        // the intent inside the request has lost that extra.
                        aux.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fragment flag is set, the request is rebuilt from the sender in
                        // `request.a` with null in place of the inner intent; the flag values from
                        // `g` are passed before the mask from `h`.
                        if (aux.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender pendingIntent = request.a;
                            pendingIntent.getClass();
                            int flagsMask = request.h;
                            int flagsValues = request.g;
                            request = new IntentSenderRequest(pendingIntent, null, flagsValues, flagsMask);
                        }
                    }
                }
                // In every case, including when no options were found, the request (original or
                // rebuilt) goes under the request extra.
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                if (androidx.fragment.app.u.N(2)) Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
                return intent;
            }

            case 0: {
                String[] permissions = (String[]) input;
                permissions.getClass();
                intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                intent.getClass();
                return intent;
            }

            default: {
                // The parameter is stored under "PARAMETER", the same key `parseResult` reads back
                // from the returned intent.
                LoginParameter parameter = (LoginParameter) input;
                parameter.getClass();
                int i = LoginActivity.INITIAL_STATE;
                Intent intent1 = new Intent(context, LoginActivity.class);
                intent1.putExtra("PARAMETER", parameter);
                return intent1;
            }
        }
    }

    @Override
    public CollectionInfoCompat createFallbackInfo(Context context, Object input) {
        CollectionInfoCompat result;
        switch (type) {
            case 1: {
                String input1 = (String) input;
                input1.getClass();
                // A check result of 0 counts as granted, the same test `parseResult` applies to
                // grant results, so an already held permission yields TRUE at once.
                if (CoroutineScopeFactory.checkPermission(context, input1) == 0) result = new CollectionInfoCompat(Boolean.TRUE);
                else result = null;
                return result;
            }

            case 0: {
                String[] strings = (String[]) input;
                strings.getClass();
                // A request with no permissions is answered at once and never launched.
                if (strings.length == 0) return new CollectionInfoCompat((Serializable) kotlin.collections.b.e0());
                else {
                    for (String string : strings) {
                        // A single permission that is not yet held makes the whole request launch,
                        // so a partial answer is never returned here.
                        if (CoroutineScopeFactory.checkPermission(context, string) != 0) {
                            return null;
                        }
                    }
                    int count = strings.length;
                    int capacity = kotlin.collections.b.g0(count);
                    // The map keeps input order and maps each permission to TRUE; a permission
                    // listed twice ends up as one key.
                    LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (String string : strings) {
                        map.put(string, Boolean.TRUE);
                    }
                    return new CollectionInfoCompat(map);
                }
            }

            default: {
                result = super.createFallbackInfo(context, input);
                return result;
            }
        }
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        Object result;
        switch (type) {
            case 0: {
                // -1 is `Activity.RESULT_OK`, so a cancelled or failed request returns the same
                // fallback value as a missing intent or missing extras.
                if (resultCode != -1) result = kotlin.collections.b.e0();
                else {
                    if (intent == null) result = kotlin.collections.b.e0();
                    else {
                        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                        if (intArrayExtra == null || stringArrayExtra == null) {
                            result = kotlin.collections.b.e0();
                        } else {
                            // Names and grant codes are zipped in order, and a code of 0 means
                            // granted. For example, names ["A","B"] with codes [0,-1] give the
                            // pairs (A,true) and (B,false).
                            List<String> permissions = ArrayUtils.toList(stringArrayExtra);
                            ArrayList<Boolean> granted = new ArrayList<Boolean>(intArrayExtra.length);
                            for (int grant : intArrayExtra) {
                                granted.add(Boolean.valueOf(grant == 0));
                            }
                            Iterator keys = permissions.iterator();
                            Iterator values = granted.iterator();
                            ArrayList arrayList = new ArrayList(Math.min(CollectionUtils.collectionSizeOrDefault(permissions, 10), CollectionUtils.collectionSizeOrDefault(granted, 10)));
                            // Zipping stops at the shorter array, so three names with two codes
                            // give only two pairs; the list is sized for the smaller count.
                            while (keys.hasNext() && values.hasNext()) {
                                Object obj1 = keys.next();
                                Object obj2 = values.next();
                                Pair pair = new Pair(obj1, obj2);
                                arrayList.add(pair);
                            }
                            result = kotlin.collections.b.m0(arrayList);
                        }
                    }
                }
                return result;
            }

            case 1: {
                boolean booleanExtra;
                // Anything but an OK result with an intent gives false.
                if (intent == null || (resultCode != -1)) {
                    booleanExtra = false;
                    result = false;
                } else {
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

                    booleanExtra = false;
                    result = false;
                    if (intArrayExtra != null) {
                        int length = intArrayExtra.length;
                        int i = 0;
                        // Returns true as soon as any code is 0: [-1, 0] gives true, while an
                        // empty or missing codes array gives false.
                        while (i < length) {
                            if (intArrayExtra[i] == 0) {
                                booleanExtra = true;
                                break;
                            }
                            i++;
                        }
                        result = booleanExtra;
                    }
                }
                return result;
            }
            case 2: {
                // Types 2, 3 and 4 hand back the code and intent unchanged, wrapped in an
                // `ActivityResult`, and leave the interpretation to the caller.
                result = new ActivityResult(intent, resultCode);
                return result;
            }

            case 4: {
                result = new ActivityResult(intent, resultCode);
                return result;
            }

            case 3: {
                result = new ActivityResult(intent, resultCode);
                return result;
            }

            default: {
                // The login result is null unless the code is OK and the returned intent carries a
                // "PARAMETER" extra; otherwise the parameter's `result` field is returned.
                if (resultCode != -1 || intent == null) result = null;
                else {
                    LoginParameter parameter = intent.getParcelableExtra("PARAMETER");
                    if (parameter != null) result = parameter.result;
                    else result = null;
                }
                return result;
            }
        }
    }
}
