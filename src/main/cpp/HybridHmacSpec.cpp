#include <jni.h>

#include <fbjni/fbjni.h>

namespace {

// The C++ half of the Hmac hybrid object: it keeps its Java hybrid object alive while it lives.
class HybridHmacCxxPart : public facebook::jni::detail::BaseHybridClass {
 public:
  HybridHmacCxxPart(JNIEnv* env, jobject javaPart) : javaPart_(env->NewGlobalRef(javaPart)) {
    env->GetJavaVM(&vm_);
  }

  ~HybridHmacCxxPart() override {
    JNIEnv* env = nullptr;
    if (vm_->GetEnv(reinterpret_cast<void**>(&env), JNI_VERSION_1_6) == JNI_OK) {
      env->DeleteGlobalRef(javaPart_);
    }
  }

 private:
  JavaVM* vm_ = nullptr;
  jobject javaPart_;
};

} // namespace

// HybridHmacSpec.CxxPart.initHybrid(): creates the C++ half and returns the HybridData that owns it.
extern "C" JNIEXPORT jobject JNICALL
Java_com_jalderix_nitro_oliohmac_HybridHmacSpec_00024CxxPart_initHybrid(JNIEnv* env, jobject thiz) {
  jfieldID javaPartField = env->GetFieldID(env->GetObjectClass(thiz), "javaPart",
                                           "Lcom/jalderix/nitro/core/HybridObject;");
  if (javaPartField == nullptr) {
    return nullptr;
  }
  jclass hybridDataClass = env->FindClass("com/facebook/jni/HybridData");
  if (hybridDataClass == nullptr) {
    return nullptr;
  }
  jobject hybridData = env->NewObject(hybridDataClass,
                                      env->GetMethodID(hybridDataClass, "<init>", "()V"));
  if (hybridData == nullptr) {
    return nullptr;
  }
  jobject destructor = env->GetObjectField(
      hybridData, env->GetFieldID(hybridDataClass, "mDestructor", "Lcom/facebook/jni/HybridData$Destructor;"));
  jfieldID pointerField = env->GetFieldID(env->GetObjectClass(destructor), "mNativePointer", "J");

  auto* cxxPart = new HybridHmacCxxPart(env, env->GetObjectField(thiz, javaPartField));
  env->SetLongField(destructor, pointerField, reinterpret_cast<jlong>(cxxPart));
  return hybridData;
}
