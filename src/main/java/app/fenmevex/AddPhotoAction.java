/*
 * Coroutine body that appends one entry for the given file path to the view model's photo list,
 * with status "Created", an empty id and no content document link. Each invoke builds a fresh
 * instance through create for the supplied continuation, runs its body straight through without
 * suspending, and returns Unit.
 */
package app.fenmevex;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Collection;

import kotlinx.coroutines.b0_2;

import kotlin.ResultKt;

import k0.MutableState2;

public final class AddPhotoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoViewModel viewModel;
    public final String path;

    /**
     * Arity 2 matches the Function2 shape of a coroutine body, which takes a scope and a
     * continuation.
     */
    public AddPhotoAction(PhotoViewModel viewModel, String path, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.path = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhotoViewModel photoViewModel = this.viewModel;
        return new AddPhotoAction(photoViewModel, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddPhotoAction addPhotoAction = (AddPhotoAction) create((b0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addPhotoAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState2 mutableState2 = this.viewModel.photos;
        // plus returns a new list with the entry at the end, so the state receives a new list and
        // the old one is left unchanged.
        mutableState2.setValue(CollectionsKt.plus((Collection) mutableState2.getValue(), new PhotoData(this.path, "Created", "", null)));
        return Unit.INSTANCE;
    }
}
