/*
 * Runnable that loads consent items for the attachments screen in two modes. Mode 0 fills the
 * presenter's cachedItems from the ConsentsRepository while holding the repository's lock. When
 * the list is non-empty, it posts mode 1 to the activity's UI thread. Mode 1 builds a
 * ConsentListAdapter from cachedItems and sets it on the fragment's attachmentsRecycler. Once
 * cachedItems is non-null it is reused and never reloaded here; a null result leaves it null, so
 * the next mode-0 run tries again.
 */
package app.instabug.consent;

import androidx.fragment.app.Fragment;

import mvp.PermissionHost;
import app.lanvalin.LanvaLinSettings;
import consent.ConsentItem;
import consentdata.ConsentsRepository;
import kotlin.collections.CollectionsKt;
import prefs.ApmStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PresenterLoadTask implements Runnable {
    public final int mode;
    public final AttachmentsPresenter presenter;
    public final ReportingView view;

    public PresenterLoadTask(AttachmentsPresenter presenter, ReportingView view, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AttachmentsPresenter attachmentsPresenter = presenter;
                ReportingView reportingView = view;
                // Nothing runs when the view is gone or its fragment has no activity, since the
                // UI-thread post needs that activity.
                if (reportingView != null) {
                    Fragment fragment = (PermissionHost) reportingView;
                    if (fragment.getActivity() != null) {
                        if (attachmentsPresenter.cachedItems == null) {
                            ConsentsRepository repository = (ConsentsRepository) attachmentsPresenter.consentSource;
                            List list;
                            // Reading the consents map and copying its values both happen under
                            // the repository's monitor, so any code that synchronizes on it can't
                            // change the map halfway through.
                            synchronized (repository) {
                                LinkedHashMap consents = (LinkedHashMap) repository.consents.getValue();
                                ApmStore preferences = LanvaLinSettings.getPreferences();
                                // A null preferences object counts as consent given, and
                                // getBoolean is asked with default true. When the flag is false,
                                // the map is ignored and list stays null.
                                boolean userConsent = preferences != null ? preferences.getBoolean("user_consent", true) : true;
                                list = null;
                                if (!userConsent) {
                                    consents = null;
                                }
                                if (consents != null) {
                                    Iterable values = consents.values();
                                    if (values != null) {
                                        // Kotlin's collectionSizeOrDefault uses the collection's
                                        // size for the initial capacity and falls back to 10 only
                                        // for a non-Collection iterable.
                                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                                        for (ConsentItem consent : (Iterable<ConsentItem>) values) {
                                            arrayList.add(ConsentItem.copyOf(consent, null, null, 15));
                                        }
                                        // toList gives cachedItems its own list, separate from the
                                        // working ArrayList.
                                        list = CollectionsKt.toList(arrayList);
                                    }
                                }
                            }
                            attachmentsPresenter.cachedItems = list;
                        }
                        List items = attachmentsPresenter.cachedItems;
                        // For example, a map of 3 consents caches a 3-item list and posts mode 1.
                        // An empty map caches an empty list, which posts nothing and is never
                        // reloaded.
                        if (items != null && !items.isEmpty()) {
                            fragment.getActivity().runOnUiThread(new PresenterLoadTask(attachmentsPresenter, reportingView, 1));
                        }
                    }
                }
                return;
            }
            default: {
                // Mode 1 reads cachedItems again at run time and assumes the view is an
                // AttachmentsFragment. A null recycler skips the adapter.
                List items = this.presenter.cachedItems;
                AttachmentsFragment attachmentsFragment = (AttachmentsFragment) this.view;
                if (items != null) {
                    if (attachmentsFragment.attachmentsRecycler != null) {
                        ConsentListAdapter consentListAdapter = new ConsentListAdapter(items, new androidx.core.app.i_2(attachmentsFragment, 26));
                        attachmentsFragment.attachmentsRecycler.setAdapter(consentListAdapter);
                    }
                }
                return;
            }
        }
    }
}
