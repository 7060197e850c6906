package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.player.models.GroupOuterClass$Group;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.GroupOrBuilder;
import unnamed.GroupsResponseBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ResponseOuterClass$GroupsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder{
   public static final int GROUPS_FIELD_NUMBER = 1;
   private static final ResponseOuterClass$GroupsResponse DEFAULT_INSTANCE;
   private ProtobufList groups_;
   private static volatile Parser PARSER;

   private ResponseOuterClass$GroupsResponse() {
      this.groups_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void addAllGroups(Iterable<? extends GroupOuterClass$Group> values) {
      this.ensureGroupsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, this.groups_);
   }

   private void addGroups(GroupOuterClass$Group value) {
      value.getClass();
      this.ensureGroupsIsMutable();
      this.groups_.add(value);
   }

   private void clearGroups() {
      this.groups_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void ensureGroupsIsMutable() {
      ProtobufList groups = this.groups_;
      if (!groups.isModifiable()) {
         this.groups_ = GeneratedMessageLite.mutableCopy(groups);
      }

   }

   public static ResponseOuterClass$GroupsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GroupsResponseBuilder newBuilder() {
      return (GroupsResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ResponseOuterClass$GroupsResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$GroupsResponse parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeGroups(int index) {
      this.ensureGroupsIsMutable();
      this.groups_.remove(index);
   }

   private void setGroups(int index, GroupOuterClass$Group value) {
      value.getClass();
      this.ensureGroupsIsMutable();
      this.groups_.set(index, value);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ResponseOuterClass$GroupsResponse();
      case NEW_BUILDER:
         return new GroupsResponseBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"groups_", GroupOuterClass$Group.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Parser is created lazily, checked again under the class lock
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ResponseOuterClass$GroupsResponse.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      default:
         throw null;
      }
   }

   public GroupOuterClass$Group getGroups(int index) {
      return (GroupOuterClass$Group)this.groups_.get(index);
   }

   public int getGroupsCount() {
      return this.groups_.size();
   }

   public List<GroupOuterClass$Group> getGroupsList() {
      return this.groups_;
   }

   public GroupOrBuilder getGroupsOrBuilder(int index) {
      return (GroupOrBuilder)this.groups_.get(index);
   }

   public List<? extends GroupOrBuilder> getGroupsOrBuilderList() {
      return this.groups_;
   }

   public static GroupsResponseBuilder newBuilder(ResponseOuterClass$GroupsResponse prototype) {
      return (GroupsResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ResponseOuterClass$GroupsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseOuterClass$GroupsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$GroupsResponse parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseOuterClass$GroupsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   private void addGroups(int index, GroupOuterClass$Group value) {
      value.getClass();
      this.ensureGroupsIsMutable();
      this.groups_.add(index, value);
   }

   public static ResponseOuterClass$GroupsResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseOuterClass$GroupsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$GroupsResponse parseFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$GroupsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseOuterClass$GroupsResponse parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$GroupsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      ResponseOuterClass$GroupsResponse instance = new ResponseOuterClass$GroupsResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$GroupsResponse.class, instance);
   }
}
