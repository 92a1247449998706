// Stand-in for fbjni's native library, which is served for Android's ABIs only: only what
// com.facebook.jni.HybridData calls, freeing the C++ half that a HybridData owns.
#include <jni.h>

#include "fbjni/fbjni.h"

namespace facebook {
namespace jni {
namespace detail {

BaseHybridClass::~BaseHybridClass() = default;

} // namespace detail
} // namespace jni
} // namespace facebook

extern "C" JNIEXPORT void JNICALL
Java_com_facebook_jni_HybridData_00024Destructor_deleteNative(JNIEnv*, jclass, jlong pointer) {
  delete reinterpret_cast<facebook::jni::detail::BaseHybridClass*>(pointer);
}
