package com.oracle.common.net.utils;

import com.oracle.common.net.retrofit.ApiResponse;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Retrofit call adapter factory for service methods that return
 * CancelableRetrofitLiveDataCall&lt;ApiResponse&lt;T&gt;&gt;. The response body type given to
 * Retrofit is T (Void for methods without a body, such as HEAD). Any other return type, such as
 * Call&lt;T&gt;, is left to the next factory.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != CancelableRetrofitLiveDataCall.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "CancelableRetrofitLiveDataCall return type must be parameterized as CancelableRetrofitLiveDataCall<ApiResponse<T>>");
        }
        Type observedType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observedType) != ApiResponse.class) {
            throw new IllegalArgumentException("CancelableRetrofitLiveDataCall must hold an ApiResponse");
        }
        if (!(observedType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("ApiResponse must be parameterized as ApiResponse<T>");
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observedType);
        return new LiveDataCallAdapter<>(bodyType);
    }
}
