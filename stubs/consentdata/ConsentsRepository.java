// Stand-in for the reporting SDK's consents repository (consentdata.ConsentsRepository): the consents
// the report asks for, by key, in insertion order (consents, a state flow of a LinkedHashMap of
// consent.ConsentItem); the consent form's PresenterLoadTask reads it under the repository's lock.
package consentdata;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConsentsRepository {
    public final MutableStateFlow<LinkedHashMap<String, consent.ConsentItem>> consents =
            StateFlowKt.MutableStateFlow(new LinkedHashMap<>());
}
