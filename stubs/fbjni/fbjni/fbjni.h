// Stand-in for fbjni's header: declares only the base class of the C++ half of a hybrid object.
#pragma once

namespace facebook {
namespace jni {
namespace detail {

// What a com.facebook.jni.HybridData owns: freed through this virtual destructor.
class BaseHybridClass {
 public:
  virtual ~BaseHybridClass();
};

} // namespace detail
} // namespace jni
} // namespace facebook
