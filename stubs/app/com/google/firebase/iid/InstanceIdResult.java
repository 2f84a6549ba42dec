// Stand-in for the messaging client's token result: the real client needs Google project
// credentials and Google's servers, neither of which exists here.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
