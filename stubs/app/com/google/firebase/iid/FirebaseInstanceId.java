// Stand-in for the messaging client's token service: the real client needs Google project
// credentials and Google's servers, neither of which exists here, so the token task always
// fails and callers take their failure branch.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // The real task can succeed with a token; this never does.
        return Tasks.forException(new IllegalStateException("no messaging service is reachable"));
    }
}
