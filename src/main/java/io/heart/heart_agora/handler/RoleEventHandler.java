/*
 * Listener for role changes; AgoraEventHandler passes the old and new role.
 */
package io.heart.heart_agora.handler;

/**
 * 角色变化回调：角色值 1 为主播，2 为观众。
 */
public interface RoleEventHandler {
    void onClientRoleChanged(int oldRole, int newRole);
}
