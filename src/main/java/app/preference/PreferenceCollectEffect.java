/*
 * Coroutine body that, when started, runs the stored Action once and completes with Unit. invoke
 * builds a fresh instance through create, bound to the given continuation, then calls its
 * invokeSuspend directly. Nothing in the body suspends.
 */
package app.preference;

import actions.Action;

import continuations.SuspendLambda;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import shared.SharedFunctions;

import support.CoroutineScope;

public final class PreferenceCollectEffect extends SuspendLambda implements Function2 {

    public final Action preferenceStore;

    public PreferenceCollectEffect(Action action, Continuation continuation) {
        super(2, continuation);
        this.preferenceStore = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, so the continuation is not shared between runs; only
        // the action carries over.
        return new PreferenceCollectEffect(this.preferenceStore, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        PreferenceCollectEffect effect = (PreferenceCollectEffect) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed in on resumption is rethrown here, before the action can run.
        SharedFunctions.throwOnFailure(object);
        this.preferenceStore.run();
        return Unit.INSTANCE;
    }
}
