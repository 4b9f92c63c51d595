// Stand-in for MVPArms (me.jessyan:arms): hands out Retrofit services. Not the library's code.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
