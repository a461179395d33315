/*
 * Lets one class play many unrelated roles, chosen by the int kind and by which constructor built
 * the instance, with two untyped slots, first and second, that each method casts to what its role
 * expects. The roles include: tracking RecyclerView holder info as pooled InfoRecords in an
 * IndexedMap plus a LongIndexedArray; reading tags from a WorkDatabase; releasing direct buffers
 * through reflected methods; a registry of primitive constructors; and forwarding callbacks to
 * objects from the ads library. A method works only on an instance whose slots hold the types it
 * casts to; otherwise it throws ClassCastException.
 */
package app.dispatch3;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.a31;
import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.b70;
import com.google.android.gms.internal.ads.c31;
import com.google.android.gms.internal.ads.d31;
import com.google.android.gms.internal.ads.de0;
import com.google.android.gms.internal.ads.e50;
import com.google.android.gms.internal.ads.f20;
import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.gp0;
import com.google.android.gms.internal.ads.gw0;
import com.google.android.gms.internal.ads.h20;
import com.google.android.gms.internal.ads.hh0;
import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.internal.ads.iv0;
import com.google.android.gms.internal.ads.jg1;
import com.google.android.gms.internal.ads.k61;
import com.google.android.gms.internal.ads.kg1;
import com.google.android.gms.internal.ads.l00;
import com.google.android.gms.internal.ads.l50;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.m00;
import com.google.android.gms.internal.ads.ml1;
import com.google.android.gms.internal.ads.mn;
import com.google.android.gms.internal.ads.n00;
import com.google.android.gms.internal.ads.nf0;
import com.google.android.gms.internal.ads.nl0;
import com.google.android.gms.internal.ads.ob0;
import com.google.android.gms.internal.ads.og1;
import com.google.android.gms.internal.ads.ol1;
import com.google.android.gms.internal.ads.ov0;
import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.pl1;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.q60;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.qy0;
import com.google.android.gms.internal.ads.sn0;
import com.google.android.gms.internal.ads.t2_2;
import com.google.android.gms.internal.ads.to0;
import com.google.android.gms.internal.ads.u51;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.vn;
import com.google.android.gms.internal.ads.vo0;
import com.google.android.gms.internal.ads.w30;
import com.google.android.gms.internal.ads.wa_2;
import com.google.android.gms.internal.ads.we0;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.yn0;
import com.google.android.gms.internal.ads.zf1;
import com.google.android.gms.internal.ads.zo0;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import store.InfoRecord;

import org.json.JSONObject;

public final class MultiRoleHolder implements connection.FailureListener,
        mediation.LoadCallback, u51, qy0, pi, f50, w30, nl0, pl1, ObjectConstructor, memory.BufferCleaner {
    // Selects which role this instance plays.
    public final int kind;
    /**
     * Meaning of both slots depends on the constructor used; several constructors take them in
     * different argument orders.
     */
    public Object first;
    public Object second;

    /**
     * Argument order is second before first, the reverse of the three-argument constructor below.
     */
    public MultiRoleHolder(int kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Uses the (kind, first, second) constructor, so first holds vn(11) and second holds vn(10).
     */
    public static MultiRoleHolder create() {
        return new MultiRoleHolder(15, new vn(11), new vn(10));
    }

    private final void ignore(Throwable t) {
    }

    @Override
    public final void onConnectionFailed(status.ConnectionStatus connectionStatus) {
        // The failure is reported to the qt in second while holding the lock of the pending
        // connection in first.
        synchronized (((v4.PendingConnection) this.first).lock) {
            ((qt) this.second).c(new RuntimeException("Connection failed."));
        }
    }

    @Override
    public final k61 a() {
        lv source = (lv) this.second;
        // getClass() serves only as a null check, throwing NullPointerException before the
        // upstream call if second is null.
        source.getClass();
        k61 upstream = ((u51) this.first).a();
        hh0 listener = new hh0(source, 19);
        String str = source.I;
        int i = source.J;
        return new iv(source.v, upstream, str, i, source, listener);
    }

    /**
     * Records info as the holder's post-layout info, creating and storing a pooled InfoRecord on
     * first use; bit 8 is the same bit removeTransition reads to return postInfo.
     */
    public final void putTransition(RecyclerView.ViewHolder holder, anim.HolderInfo info) {
        collection.IndexedMap records = (collection.IndexedMap) second;
        InfoRecord record = (InfoRecord) records.getOrDefault(holder, null);
        if (record == null) {
            record = InfoRecord.obtain();
            records.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    public final ArrayList getTagsForWorkSpec(String str) {
        // The query has one bind slot and is released in the finally block after its cursor is
        // closed.
        sql.BoundQuery query = sql.BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (str == null) {
            // A null id binds SQL NULL, and work_spec_id=NULL is never true in SQL, so the result
            // is an empty list.
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        WorkDatabase workDatabase = (WorkDatabase) second;
        workDatabase.b();
        Cursor cursor = workDatabase.n(query, null);
        try {
            // Presized to the row count; a NULL tag is kept as a null element, not skipped.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Object construct() {
        // The Type stored in first is passed to the InstanceCreator stored in second.
        return ((InstanceCreator) this.second).createInstance((Type) this.first);
    }

    @Override
    public final void d(Object obj, t2_2 flagSet) {
        kg1 listener = (kg1) obj;
        SparseArray sparseArray = ((og1) this.second).z;
        playback.Args args = new playback.Args();
        args.flags = flagSet;
        SparseBooleanArray sparseBooleanArray = flagSet.a;
        // Copies, for each key set in the flag set, the matching entry from the og1 map.
        // entry.getClass() throws NullPointerException if a key has no entry, so every flagged key
        // must already be present.
        SparseArray sparseArray2 = new SparseArray(sparseBooleanArray.size());
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            int key = flagSet.a(i);
            jg1 entry = (jg1) sparseArray.get(key);
            entry.getClass();
            sparseArray2.append(key, entry);
        }
        args.entries = sparseArray2;
        listener.a((zf1) this.first, args);
    }

    /**
     * Status 0 posts the value to the listener; any other status posts a StatusTask carrying the
     * status and 10. Both run on the handler's thread, never inline.
     */
    public void dispatchResult(result.LoadResult s) {
        int idNum = s.status;
        Handler h = (Handler) first;
        callback.ResultCallback listener = (callback.ResultCallback) second;
        if (idNum == 0) {
            h.post(new gp0(27, listener, s.value));
        } else {
            h.post(new task.StatusTask(idNum, 10, listener));
        }
    }

    /**
     * Expects the kind 21 constructor: second is DirectBuffer.cleaner() and first is
     * Cleaner.clean(). A null cleaner skips the clean call. Any failure, including reflection
     * errors, is rethrown unchecked.
     */
    @Override
    public final void cleanBuffer(ByteBuffer byteBuffer) {
        try {
            Object invoke = ((Method) second).invoke(byteBuffer, null);
            if (invoke != null) {
                ((Method) first).invoke(invoke, null);
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword only satisfies Java's rule that this path
            // cannot complete normally.
            throw rethrow(th);
        }
    }

    @Override
    public final void g() {
        // Scans the first keys.y keys in order. The first one whose asset is non-null triggers
        // onClick with the view group in first, then the scan stops. A null asset map does
        // nothing.
        gw0 keys = q60.K;
        b70 adView = (b70) second;
        Map assets = adView.q();
        if (assets == null) {
            return;
        }
        int i = keys.y;
        for (int i2 = 0; i2 < i; i2++) {
            Object obj = assets.get((String) keys.get(i2));
            if (obj != null) {
                adView.onClick((ViewGroup) first);
                return;
            }
        }
    }


    @Override
    public final JSONObject h() {
        return ((b70) second).r();
    }

    @Override
    public final JSONObject a_5() {
        return ((b70) second).p();
    }

    @Override
    public final void i(Object obj) {
        // Kind 6 folds the list in order: each item is chained onto the previous result on
        // owner.a's executor, and a final l50 is attached to the whole chain. A null or empty list
        // instead runs wa_2 on that executor. Every other kind marks the ab0 and passes the string
        // in second to the ob0 in first.
        switch (this.kind) {
            case 6: {
                List list = ((l00) obj).a;
                qy0 listener = (qy0) this.second;
                n00 owner = (n00) this.first;
                if (list != null && !list.isEmpty()) {
                    future.PendingResult chain = de0.a0(null);
                    for (future.PendingResult item : (List<future.PendingResult>) list) {
                        chain = de0.f0(de0.V(chain, Throwable.class, new fl(listener, 3), owner.a),
                                new m00(owner, listener, item, 0), owner.a);
                    }
                    de0.j0(chain, new l50(8, owner, listener, false), owner.a);
                } else {
                    owner.a.execute(new wa_2(listener, 21));
                }
                return;
            }
            default:
                ((ab0) obj).I = true;
                ((ob0) this.first).y.b((String) this.second);
                return;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so the throwable escapes unchanged, checked or not;
        // callers write throw rethrow(t).
        throw (T) th;
    }


    @Override
    public final void o(boolean z, Context context, h20 listener) throws e50 {
        sn0 failure;
        we0 presenter = (we0) first;
        nf0 owner = (nf0) second;
        owner.getClass();
        try {
            ((yn0) presenter.b).c(z);
            // intValue() unboxes the flag value, so a missing flag entry throws
            // NullPointerException here.
            if (((client.VersionInfo) owner.d).version >= ((Integer) config.FlagRegistry.instance.flags.get(ug.y0)).intValue()) {
                yn0 renderer = (yn0) presenter.b;
                renderer.getClass();
                try {
                    renderer.a.F0(new wrap.WrappedObject(context));
                    return;
                } catch (Throwable th) {
                    throw new sn0(th);
                }
            } else {
                yn0 renderer2 = (yn0) presenter.b;
                renderer2.getClass();
                try {
                    renderer2.a.i0();
                    return;
                } catch (Throwable th2) {
                    throw new sn0(th2);
                }
            }
        } catch (sn0 e) {
            failure = e;
            client.ClientLog.warn("Cannot show interstitial.");
            throw new e50(failure.getCause());
        }
    }


    @Override
    public final void k_4(Object obj) {
        to0 source = (to0) this.second;
        ((zo0) obj).z((vo0) source.v, source.w, (Throwable) this.first);
    }


    /**
     * Builds one ol1 per index below group.a, pairing each index with iArr at that index, so iArr
     * needs at least group.a entries. The buffer starts at 4 slots and grows through iv0.d when
     * full; for example, group.a of 6 grows it once, at index 4. Only the first count slots are
     * handed to ov0.B.
     */
    @Override
    public final gw0 l(int i, f20 group, int[] iArr) {
        Object[] objArr = new Object[4];
        int count = 0;
        for (int index = 0; index < group.a; index++) {
            int value = iArr[index];
            ml1 params = (ml1) this.second;
            String str = (String) this.first;
            ol1 entry = new ol1(i, group, index, params, value, str);
            int next = count + 1;
            int length = objArr.length;
            if (length < next) {
                objArr = Arrays.copyOf(objArr, iv0.d(length, next));
            }
            objArr[count] = entry;
            count = next;
        }
        return ov0.B(count, objArr);
    }

    /**
     * Returns null when the holder is unknown, has no record, or lacks the requested bit.
     * Otherwise it clears only that bit and returns preInfo for 4 or postInfo for 8; any other
     * flag throws, but only after its bit is cleared.
     */
    public final anim.HolderInfo removeTransition(RecyclerView.ViewHolder holder, int flag) {
        int index = ((collection.IndexedMap) second).indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        InfoRecord record = (InfoRecord) ((collection.IndexedMap) second).valueAt(index);
        if (record == null) {
            return null;
        }
        if ((record.flags & flag) != 0) {
            record.flags = (~flag) & record.flags;
        } else {
            return null;
        }
        anim.HolderInfo info;
        if (flag == 4) {
            info = record.preInfo;
        } else if (flag == 8) {
            info = record.postInfo;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // Mask 12 is bits 4 and 8: with flags 12, removing 4 leaves 8 and the record stays.
        // Removing 8 then leaves 0, and the record is reset and returned to the pool. info was
        // read beforehand, so the returned value survives the reset.
        if ((record.flags & 12) == 0) {
            ((collection.IndexedMap) second).removeAt(index);
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            InfoRecord.pool.release(record);
        }
        return info;
    }

    public final void clearFlag(RecyclerView.ViewHolder holder) {
        InfoRecord record = (InfoRecord) ((collection.IndexedMap) second).getOrDefault(holder, null);
        if (record == null) {
            return;
        }
        // -2 is ~1, so only the lowest bit is cleared and the pre and post bits remain.
        record.flags &= -2;
    }


    public final void removeInfo(RecyclerView.ViewHolder holder) {
        // Scans from the end and stops at the first slot holding this exact holder. The slot is
        // marked DELETED with garbage set, so a later compaction removes it instead of shifting
        // values now.
        for (int i = ((collection.LongIndexedArray) this.first).size() - 1; i >= 0; i--) {
            if (holder == ((collection.LongIndexedArray) this.first).valueAt(i)) {
                Object obj = ((collection.LongIndexedArray) this.first).values[i];
                Object obj2 = collection.LongIndexedArray.DELETED;
                if (obj != obj2) {
                    ((collection.LongIndexedArray) this.first).values[i] = obj2;
                    ((collection.LongIndexedArray) this.first).garbage = true;
                }
                break;
            }
        }
        // The map record, if any, is reset before pooling so no reused record carries stale info.
        InfoRecord record = (InfoRecord) ((collection.IndexedMap) second).remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            InfoRecord.pool.release(record);
        }
    }



    /**
     * Keys are built from the constructor's a and b. Registering the same key again is accepted
     * only when the old and new constructors are equal in both directions; a conflict throws
     * GeneralSecurityException.
     */
    public final void registerPrimitive(a31 constructor) throws GeneralSecurityException {
        if (constructor == null) {
            throw new NullPointerException("primitive constructor must be non-null");
        }
        c31 key = new c31(constructor.a, constructor.b);
        if (((HashMap) this.second).containsKey(key)) {
            a31 existing = (a31) ((HashMap) this.second).get(key);
            if (!existing.equals(constructor) || !constructor.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(key.toString()));
            }
        } else {
            ((HashMap) this.second).put(key, constructor);
        }
    }


    public MultiRoleHolder(String first, base.Component second, options.Settings settings) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public void s(Throwable thowable) {
        switch (this.kind) {
            case 6:
                ((qy0) second).s(thowable);
                pt.e.execute(new wa_2((n00) this.first, 20));
        }
    }

    @Override
    public void onAdFailedToLoad(adresult.LoadError error) {
        int errorCode = error.code;
        mn listener = (mn) second;
        String canonicalName = "";
        try {
            canonicalName = ((wn) first).v.getClass().getCanonicalName();
            String errorCodeString = (String) error.message;
            client.ClientLog.debug(canonicalName + "failed to load mediation ad: ErrorCode = " + errorCode + ". ErrorMessage = " + errorCodeString + ". ErrorDomain = " + (String) error.domain);
            listener.t2(error.toInternal());
            listener.j1(errorCode, errorCodeString);
            listener.C(errorCode);
        } catch (RemoteException e) {
            client.ClientLog.error("", e);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // For kind 23, second is printed as the lower insets and first as the upper.
            case 23:
                return "Bounds{lower=" + ((graphics.InsetValues) this.second) + " upper=" + ((graphics.InsetValues) this.first) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void z(MotionEvent motionEvent) {
        ((b70) this.second).onTouch(null, motionEvent);
    }


    /**
     * Kind 11 gets two empty registry maps, and kind 19 gets holder-tracking storage. Kind 21
     * looks up the reflected cleaner methods, so it fails on runtimes without those classes; such
     * failures are rethrown unchecked. Other kinds leave both slots null.
     */
    public MultiRoleHolder(int kind) {
        try {
            this.kind = kind;
            switch (kind) {
                case 11:
                    this.second = new HashMap();
                    this.first = new HashMap();
                    return;
                case 19:
                    this.second = new collection.IndexedMap();
                    this.first = new collection.LongIndexedArray();
                    return;
                case 21:
                    // Reflective handles used to release direct buffers.
                    this.first = Class.forName("sun.misc.Cleaner").getMethod("clean");
                    this.second = Class.forName("sun.nio.ch.DirectBuffer").getMethod("cleaner");
                default:
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public MultiRoleHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * New HashMaps hold the configuration's entries, so registerPrimitive on this instance leaves
     * the d31's maps unchanged.
     */
    public MultiRoleHolder(d31 registryConfiguration) {
        this.kind = 11;
        this.second = new HashMap(registryConfiguration.a);
        this.first = new HashMap(registryConfiguration.b);
    }

    /**
     * Kind 0 keeps the database in second for getTagsForWorkSpec and an InsertAdapter over it in
     * first.
     */
    public MultiRoleHolder(WorkDatabase workDatabase) {
        this.kind = 0;
        this.second = workDatabase;
        this.first = new InsertAdapter(workDatabase, 6);
        new StatementHolder(workDatabase, 20);
    }
}
