// Stand-in for the value a Lottie value callback holds (lottie's LottieValueCallback<T> value), under the name TaggedHolder uses.
package valuecallback;

public class FixedValue {
}
