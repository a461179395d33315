/*
 * Builds four ordinal-to-case-number tables, one each for WorkState, BackoffMode,
 * NetworkRequirement and QuotaPolicy, once when the class initializes. Code that switches on one
 * of these enums indexes the matching table by the constant's ordinal and branches on the stored
 * number. Its branches therefore stay correct even if an enum's constants are reordered.
 */
package app.dispatch3;

import work.BackoffMode;
import work.NetworkRequirement;
import work.QuotaPolicy;
import work.WorkState;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$work$WorkState;
    public static final int[] $SwitchMap$work$BackoffMode;
    public static final int[] $SwitchMap$work$NetworkRequirement;
    public static final int[] $SwitchMap$work$QuotaPolicy;

    static {
        // Sized by values() at run time, so every ordinal present is a valid index; any slot not
        // assigned below stays 0, which matches no case and falls to a default branch.
        int[] states = new int[WorkState.values().length];
        try {
            // Case numbers follow listing order here, not ordinals: if ENQUEUED had ordinal 3,
            // states[3] would hold 1. A constant missing at run time throws NoSuchFieldError,
            // which is swallowed so the remaining entries still load.
            states[WorkState.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkState.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkState.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkState.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkState.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkState.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$work$WorkState = states;
        // The other three enums follow the same scheme, and each table is fully filled before it
        // is published to its final field.
        int[] backoff = new int[BackoffMode.values().length];
        try {
            backoff[BackoffMode.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            backoff[BackoffMode.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$work$BackoffMode = backoff;
        int[] networks = new int[NetworkRequirement.values().length];
        try {
            networks[NetworkRequirement.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            networks[NetworkRequirement.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            networks[NetworkRequirement.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            networks[NetworkRequirement.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            networks[NetworkRequirement.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$work$NetworkRequirement = networks;
        int[] quota = new int[QuotaPolicy.values().length];
        try {
            quota[QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quota[QuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$work$QuotaPolicy = quota;
    }
}
