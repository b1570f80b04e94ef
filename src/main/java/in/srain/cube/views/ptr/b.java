package in.srain.cube.views.ptr;

/**
 * Package-private class that declares no fields or methods.
 */
class b {

}
