package permission

import com.hjq.permissions.IPermissionInterceptor

/**
 * The permission-request interceptor passed to every XXPermissions request; it keeps the library's
 * own request, grant and denial handling.
 */
class PermissionInterceptor : IPermissionInterceptor
